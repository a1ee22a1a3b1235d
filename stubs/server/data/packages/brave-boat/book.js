var book = {
  "id": "brave-boat",
  "title": "The Brave Little Boat",
  "audioSrc": "packages/brave-boat/audio.wav",
  "images": [
    {
      "imageUrl": "packages/brave-boat/images/p1.png",
      "imageCropCoordinates": {
        "x11": 0,
        "y11": 0,
        "x12": 240,
        "x21": 60,
        "y21": 45,
        "x22": 180
      },
      "colorDark": "#222222",
      "colorLight": "#EEEEEE"
    },
    {
      "imageUrl": "packages/brave-boat/images/p2.png",
      "imageCropCoordinates": {
        "x11": 0,
        "y11": 0,
        "x12": 240,
        "x21": 60,
        "y21": 45,
        "x22": 180
      },
      "colorDark": "#222222",
      "colorLight": "#EEEEEE"
    }
  ],
  "chapters": [
    {
      "title": "The Kite",
      "pages": [
        {
          "text": "A red kite flew away over the bay.",
          "image": 0,
          "audioStart": "00:00:00.000",
          "audioEnd": "00:00:00.500"
        },
        {
          "text": "The little boat said: I will bring it home.",
          "image": 0,
          "audioStart": "00:00:00.500",
          "audioEnd": "00:00:01.000"
        }
      ]
    },
    {
      "title": "The Way Back",
      "pages": [
        {
          "text": "The waves were big, but the boat kept going.",
          "image": 1,
          "audioStart": "00:00:01.000",
          "audioEnd": "00:00:01.500"
        },
        {
          "text": "At sunset the kite was home again, and the boat was proud.",
          "image": 1,
          "audioStart": "00:00:01.500",
          "audioEnd": "00:00:02.000"
        }
      ]
    }
  ]
};
