var book = {
  "id": "little-seed",
  "title": "The Little Seed",
  "audioSrc": "",
  "images": [
    {
      "imageUrl": "packages/little-seed/images/p1.png",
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
      "imageUrl": "packages/little-seed/images/p2.png",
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
      "title": "Waiting",
      "pages": [
        {
          "text": "A little seed lay under the cold ground.",
          "image": 0
        },
        {
          "text": "The wind blew and the rain fell, and the seed waited.",
          "image": 0
        }
      ]
    },
    {
      "title": "Growing",
      "pages": [
        {
          "text": "One warm morning the seed pushed out a green leaf.",
          "image": 1
        },
        {
          "text": "Soon a small plant stood in the sun.",
          "image": 1
        }
      ]
    }
  ]
};
